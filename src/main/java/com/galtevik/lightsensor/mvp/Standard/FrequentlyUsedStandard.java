/*
 * Shows the user's saved standards as a flat list of tree nodes and lets a tap make one of them
 * current. The saved ids are read from Hawk storage, each is looked up in Realm, and its localized
 * name and two category labels become one node. The list is built in onCreateView and rebuilt
 * whenever a FrequentlyUsedStandardSavedEvent arrives on the main thread. Tapping a node runs
 * SetCurrentStandard and, on success, shows a toast and posts StandardSetEvent. The controller
 * registers with the default EventBus in onAttach and unregisters in onDestroyView.
 */
package com.galtevik.lightsensor.mvp.Standard;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.definition.StandardLanguage;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.SetCurrentStandard;
import com.galtevik.lightsensor.event.FrequentlyUsedStandardSavedEvent;
import com.galtevik.lightsensor.event.StandardSetEvent;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.orhanobut.hawk.Hawk;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrequentlyUsedStandard extends Controller {

    private Unbinder unbinder;
    /**
     * Kept so the event handler can rebuild the list after onCreateView has returned.
     */
    private View mView;

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.selectable_standard, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must be assigned before refreshTreeView runs, because it looks up the container through
        // this field.
        mView = view;
        refreshTreeView();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTreeViewCallBack(FrequentlyUsedStandardSavedEvent event) {
        // Delivered on the main thread by the subscription, which the view changes in
        // refreshTreeView require.
        refreshTreeView();
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        EventBus.getDefault().register(this);
    }

    private void refreshTreeView() {
        ViewGroup containerView = mView.findViewById(R.id.container);
        TreeNode root = TreeNode.root();
        Realm realm = Realm.getDefaultInstance();


        // The default empty list stands for nothing saved yet; in that case the container is left
        // as it is rather than cleared.
        List<String> savedStandardIdList = Hawk.get(PreferenceKey.FrequentlyUsedStandardIDList.name(), new ArrayList<>());
        if (!savedStandardIdList.isEmpty()) {

            // Nodes follow the stored list order; each id is matched against the _id field and the
            // first matching record is used.
            for (String savedStandardId : savedStandardIdList) {
                StandardModel standardModel = realm.where(StandardModel.class)
                        .equalTo("_id", savedStandardId)
                        .findFirst();


                StandardLanguage language = StandardLanguage.getCurrentLanguage(getApplicationContext());
                // Level 1
                String standardId = standardModel.get_id();
                String standardItemName = standardModel.getStandard(language);
                String categoryFirst = standardModel.getCategory_first(language);
                String categorySecond = standardModel.getCategory_second(language);

                // Standard
                FrequentlyUsedStandardNodeItemHolder.StandardNodeItem standardItem = new FrequentlyUsedStandardNodeItemHolder.StandardNodeItem(standardId, standardItemName, categoryFirst, categorySecond);
                TreeNode standardNode = new TreeNode(standardItem)
                        .setViewHolder(new FrequentlyUsedStandardNodeItemHolder(getActivity()));
                // The lambda captures this node's id, so a tap selects exactly the standard shown.
                standardNode.setClickListener((node, value) -> setCurrentStandardID(standardId));
                root.addChild(standardNode);
            }

            // Clear all the view
            containerView.removeAllViews();

            // The old tree is removed just above so repeated refreshes do not stack trees in the
            // container; a fresh AndroidTreeView is built from the new root each time.
            AndroidTreeView tView = new AndroidTreeView(getActivity(), root);
            tView.setDefaultAnimation(true);
            tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
            containerView.addView(tView.getView());

        }
    }

    private void setCurrentStandardID(String standardId) {
        UseCaseHandler
                .INSTANCE
                .execute(
                        new SetCurrentStandard(),
                        new SetCurrentStandard.RequestValues(standardId),
                        new UseCase.UseCaseCallback<SetCurrentStandard.ResponseValue>() {
                            @Override
                            public void onSuccess(SetCurrentStandard.ResponseValue response) {
                                Toast.makeText(getActivity(), R.string.standard_selectable_standard_select, Toast.LENGTH_SHORT).show();
                                // Other screens learn of the new current standard through this
                                // event.
                                EventBus.getDefault().post(new StandardSetEvent());
                            }

                            @Override
                            public void onError() {
                            }
                        });
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
        unbinder = null;

        // Stops the event delivery registered in onAttach.
        EventBus.getDefault().unregister(this);
    }
}
