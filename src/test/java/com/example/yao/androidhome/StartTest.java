/*
 * Checks the screen a fresh start builds from the seeded database: the area row with Room 1
 * selected, TCP as the link, the first twelve device labels, the thermostat and air-conditioner
 * tiles with their key labels, the settings word and the two tabs. Views are found by walking a
 * grid's children and reading their holder tags.
 */
package com.example.yao.androidhome;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startShowsTheSeededAreasDevicesAndTiles() throws Exception {
        assertEquals(Arrays.asList("Room 1", "Room 2", "+"), texts(R.id.warpLinearLayout_area));
        assertEquals(1, MyGlobal.areaid_now);
        for (View v : ViewBuilder.getAllChildViews(grid(R.id.warpLinearLayout_area))) {
            if (v.getTag() instanceof AreaHolder) {
                AreaHolder area = (AreaHolder) v.getTag();
                // Area 1, the current one, must show status 2, and every other area status 1.
                assertEquals(area.getAreaid() == 1 ? 2 : 1, area.getStatus());
            }
        }
        assertEquals("TCP", MyGlobal.communicate);

        assertEquals(Arrays.asList("Master", "L1", "L2", "L3", "L4", "L5", "L1", "S1", "L2", "S2", "L3", "S3"),
                texts(R.id.warpLinearLayout_device).subList(0, 12));
        assertEquals(3, tiles(R.id.warpLinearLayout_device));

        View temp = grid(R.id.warpLinearLayout_temp);
        int thermostats = 0, airs = 0;
        for (View v : ViewBuilder.getAllChildViews(temp)) {
            if (v.getTag() instanceof TempHolder) {
                // Type 1 counts as a thermostat; any other type is tallied as air.
                if (((TempHolder) v.getTag()).getType() == 1) thermostats++;
                else airs++;
            }
        }
        assertEquals(2, thermostats);
        assertEquals(2, airs);
        assertEquals(5, tiles(R.id.warpLinearLayout_temp));
        for (String tile : new String[]{"temp", "air"}) {
            List<String> words = new ArrayList<>();
            for (String key : new String[]{"mode", "up", "down", "power"}) {
                // Key ids are looked up by name as key_<key>_<tile>, giving key_mode_temp through
                // key_power_air.
                words.add(word(temp.findViewById(activity.getResources().getIdentifier("key_" + key + "_" + tile, "id", activity.getPackageName()))));
            }
            assertEquals(Arrays.asList("MODE", "UP", "DOWN", "POWER"), words);
        }
        assertEquals("SET", word(activity.findViewById(R.id.imageView_set_main)));

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout_main);
        assertEquals(2, tabs.getTabCount());
        assertEquals("device", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_text)).getText().toString());
        assertEquals("temp", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_text)).getText().toString());
    }

    private static String word(View key) {
        // The label is taken as the second child of the key's parent view, so this depends on that
        // layout order.
        return ((TextView) ((ViewGroup) key.getParent()).getChildAt(1)).getText().toString();
    }
}
