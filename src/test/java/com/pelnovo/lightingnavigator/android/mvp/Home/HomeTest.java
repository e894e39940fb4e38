package com.pelnovo.lightingnavigator.android.mvp.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's meter battery (job C3; the connected meter's icon and battery run in ConnectDeviceTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** The battery level picks one of four icons: 76-100, 51-75, 26-50 and anything else. */
    @Test
    public void batteryLevelsFallIntoFourBands() {
        MainActivity activity = AppRun.start();
        HomeController home = (HomeController) AppRun.top();
        ImageView battery = activity.findViewById(R.id.ivBattery);
        int[][] bands = {{100, R.drawable.icon_battery_01}, {76, R.drawable.icon_battery_01},
                {75, R.drawable.icon_battery_02}, {51, R.drawable.icon_battery_02},
                {50, R.drawable.icon_battery_03}, {26, R.drawable.icon_battery_03},
                {25, R.drawable.icon_battery_04}, {0, R.drawable.icon_battery_04}, {101, R.drawable.icon_battery_04}};
        for (int[] band : bands) {
            home.invalidateBattery(band[0]);
            assertEquals("level " + band[0], band[1], shadowOf(battery.getDrawable()).getCreatedFromResId());
        }
    }
}
