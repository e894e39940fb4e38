/*
 * Lists the user's frequently used standards as a flat tree, and a tap on one makes it the current
 * standard. The ID list is read from Hawk preferences, and each ID is resolved to a StandardModel
 * in Realm whose localized name and categories fill one node. The list is built in onCreateView
 * and rebuilt whenever a FrequentlyUsedStandardSavedEvent arrives. The controller stays registered
 * on the EventBus from attach until its view is destroyed. Selecting a node runs the
 * SetCurrentStandard use case and broadcasts StandardSetEvent on success.
 */
package com.pelnovo.lightingnavigator.android.mvp.Standard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.definition.StandardLanguage;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.SetCurrentStandard;
import com.pelnovo.lightingnavigator.android.event.FrequentlyUsedStandardSavedEvent;
import com.pelnovo.lightingnavigator.android.event.StandardSetEvent;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.bluelinelabs.conductor.Controller;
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
     * Kept so that event-driven refreshes can find the container again after onCreateView has
     * returned.
     */
    private View mView;

    public FrequentlyUsedStandard() {
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.selectable_standard, container, false);

        unbinder = ButterKnife.bind(this, view);

        mView = view;

        refreshTreeView();

        return view;
    }

    /**
     * Rebuilds the list after a leaf's save button stores a new ID; delivery is on the main thread
     * because the handler replaces views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTreeViewCallBack(FrequentlyUsedStandardSavedEvent event) {
        refreshTreeView();
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // The view may be attached again without being destroyed in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void refreshTreeView() {
        ViewGroup container = (ViewGroup) mView.findViewById(R.id.container);
        TreeNode root = TreeNode.root();
        Realm realm = Realm.getDefaultInstance();

        // A missing preference yields an empty list rather than null.
        List<String> frequentlyUsedStandardIDList = Hawk.get(PreferenceKey.FrequentlyUsedStandardIDList.name(), new ArrayList<String>());
        // With no saved IDs, the realm is closed and the method returns without touching the
        // container.
        if (frequentlyUsedStandardIDList.isEmpty()) {
            realm.close();
            return;
        }
        for (String frequentlyUsedStandardID : frequentlyUsedStandardIDList) {
            // IDs with no matching record are skipped, so the list [a, b, c] with b missing yields
            // nodes for a and c, in that order.
            StandardModel standardModel = realm.where(StandardModel.class).equalTo("_id", frequentlyUsedStandardID).findFirst();
            if (standardModel == null) {
                continue;
            }
            StandardLanguage currentLanguage = StandardLanguage.getCurrentLanguage(getApplicationContext());

            FrequentlyUsedStandardNodeItemHolder.StandardNodeItem standardNodeItem = new FrequentlyUsedStandardNodeItemHolder.StandardNodeItem(standardModel.get_id(),
                    standardModel.getStandard(currentLanguage),
                    standardModel.getCategory_first(currentLanguage),
                    standardModel.getCategory_second(currentLanguage));
            TreeNode standardNode = new TreeNode(standardNodeItem)
                    .setViewHolder(new FrequentlyUsedStandardNodeItemHolder(getActivity()));

            // The ID is copied into a plain String so the click handler does not read the Realm
            // object, which cannot be used after the realm is closed below.
            String standardID = standardModel.get_id();
            standardNode.setClickListener((node, value) -> {
                setCurrentStandardID(standardID);
            });

            root.addChild(standardNode);
        }

        // The old tree view is removed before the new one is added, so each refresh replaces the
        // list instead of stacking another one.
        container.removeAllViews();
        AndroidTreeView treeView = new AndroidTreeView(getActivity(), root);
        treeView.setDefaultAnimation(true);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        container.addView(treeView.getView());
        // Node items hold only Strings taken from the models, so they stay usable after this
        // close.
        realm.close();
    }

    private void setCurrentStandardID(String currentStandardID) {
        // On error nothing is shown and no event is posted.
        UseCaseHandler.INSTANCE.execute(new SetCurrentStandard(), new SetCurrentStandard.RequestValues(currentStandardID), new UseCase.UseCaseCallback<SetCurrentStandard.ResponseValue>() {
            @Override
            public void onSuccess(SetCurrentStandard.ResponseValue response) {
                Toast.makeText(getActivity(), R.string.standard_selectable_standard_select, Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new StandardSetEvent());
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        // Pairs with the guarded registration in onAttach; a recreated view registers again on its
        // next attach.
        unbinder.unbind();
        unbinder = null;
        EventBus.getDefault().unregister(this);
    }
}
