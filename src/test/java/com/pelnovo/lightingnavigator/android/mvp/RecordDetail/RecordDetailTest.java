/*
 * Stores one record straight into Realm, opens it from the Records list and checks the detail
 * screen built from that stored measurement, then its info form. The record's 800 lx and 4321 K
 * are the values asserted on the detail pages, and the name Kitchen is what the read-only form
 * shows. view reads from the controller on top of the router, and tearDown finishes the app after
 * the test.
 */
package com.pelnovo.lightingnavigator.android.mvp.RecordDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.mvp.Introduction.IntroductionMvpController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class RecordDetailTest {

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** A tapped record shows its stored measurement's pages without the measuring controls, and "info" opens its form read-only. */
    @Test
    public void aTappedRecordShowsItsMeasurementAndInfoOpensItsForm() {
        MainActivity activity = AppRun.start();
        RecordModel record = new RecordModel();
        record.setUUID(UUID.randomUUID().toString());
        record.setMeasureName("Kitchen");
        record.setSavedAt(new Date());
        record.setDistanceFromLightSource(new DistanceModel(true, -9999f, -9999f));
        record.setDistanceFromGround(new DistanceModel(true, -9999f, -9999f));
        MeasurementModel measurement = new MeasurementModel();
        measurement.setCCT(4321);
        measurement.setLUX(800);
        measurement.setRA(85);
        record.setMeasurement(measurement);
        // With a single stored record, the list's first child is this one.
        AppRun.store(record);
        AppRun.click(activity.findViewById(R.id.ivRecord));
        RecyclerView list = (RecyclerView) view(R.id.content_record);
        AppRun.click(list.getChildAt(0).findViewById(R.id.clContainer));

        assertTrue(AppRun.top() instanceof RecordDetailMvpController);
        // The measuring and next buttons are hidden but keep their space; the standard stays
        // visible.
        assertEquals(View.INVISIBLE, view(R.id.ivMeasure).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.ivNext).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.standard).getVisibility());
        // 800 lx falls inside the current standard's listed 750 to 1500 lx range.
        assertTrue(AppRun.texts(AppRun.top().getView()).contains("Illuminance 800 lx: from 750 lx to 1500 lx."));
        ((ViewPager) view(R.id.vpMeasureResult)).setCurrentItem(2);
        AppRun.settle();
        assertTrue(AppRun.texts(AppRun.top().getView()).contains("4321K"));

        AppRun.menu(R.id.action_info);
        assertTrue(AppRun.top() instanceof IntroductionMvpController);
        TextView name = (TextView) view(R.id.etMeasureName);
        assertEquals("Kitchen", name.getText().toString());
        // The name is shown but disabled, so the stored form can't be changed from here.
        assertFalse(name.isEnabled());
    }

    private static View view(int id) {
        return AppRun.top().getView().findViewById(id);
    }
}
