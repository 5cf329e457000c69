package com.example.yao.androidhome;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    public Fragment deviceFragment = null;
    public Fragment tempFragment = null;

    class MyAreaDeleteClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {

            AreaHolder m = null;
            if (v.getTag() instanceof AreaHolder) {
                m = (AreaHolder) v.getTag();
            }
            // A view without an AreaHolder tag still consumes the long press, so no normal click
            // follows it.
            if (m == null) {
                return true;
            }
            final int areaid = m.getAreaid();
            final String areaname = m.getAreaname();

            SetAreaEdit s = new SetAreaEdit();
            // The dialog gets the database handle and the area's id and name read from the tag
            // when the press happens.
            s.set_area_edit_show(MainActivity.this, getResources().getString(R.string.title_set_area_edit), sqlHelper.db, areaid, areaname);

            return true;
        }
    }

    class MyAreaAddClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SetAreaAdd t = new SetAreaAdd();
            t.set_area_add_show(MainActivity.this, getResources().getString(R.string.title_set_area_add), sqlHelper.db);
        }
    }

    class MyTempEditClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {

            TempHolder t = null;
            if (v.getTag() instanceof TempHolder) {
                t = (TempHolder) v.getTag();
            }

            // Views without a TempHolder tag do nothing, but the long press is still consumed.
            if (t != null) {
                SetTempEdit s = new SetTempEdit();
                s.set_temp_edit_show(MainActivity.this, getResources().getString(R.string.title_set_temp_edit), sqlHelper.db, t.getType(), t.getId());
            }
            return true;
        }
    }

    class MyTempAddClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SetTempAdd t = new SetTempAdd();
            // A new device is attached to the area that is current when the add tile is tapped.
            t.set_temp_add_show(MainActivity.this, getResources().getString(R.string.title_set_temp_add), sqlHelper.db, MyGlobal.areaid_now);
        }
    }

    private void displayTemp(TempData m) {
        try {
            // The three lists are read by the same index i, so they must be parallel and of equal
            // length; a shorter listType or listAreaId throws inside the loop and is swallowed by
            // the catch below.
            List listAreaId = new ArrayList<>(m.getListAreaId());
            List listType = new ArrayList<>(m.getListType());
            List listId = new ArrayList<>(m.getListId());

            // tempFragment must already have a view; if it is null or not yet created this throws
            // and the whole refresh is abandoned by the catch.
            WarpLinearLayout warpLinearLayout = (WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp);
            warpLinearLayout.removeAllViews();

            //取得控件尺寸-每行3列
            int innerLayoutSize = (warpLinearLayout.getWidth() - warpLinearLayout.getPaddingLeft() - warpLinearLayout.getPaddingRight() - ((int) warpLinearLayout.getHorizontal_Space() * 2)) / 3;
            //加载数据
            for (int i = 0; i < listId.size(); i++) {
                // Only type 1 (thermostat) and type 2 (air conditioner) get a cell; entries of any
                // other type are skipped without a placeholder, so the grid can hold fewer cells
                // than listId.size().
                if ((int) listType.get(i) == 1) {
                    //温控器
                    final View tempView = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_temp, null);
                    tempView.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize));
                    tempView.setBackgroundResource(R.drawable.back_capacity);
                    tempView.setTag(new TempHolder((int) listAreaId.get(i), (int) listType.get(i), (int) listId.get(i)));
                    tempView.setOnLongClickListener(new MyTempEditClickListener());
                    ((ImageView) tempView.findViewById(R.id.num_decade_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 101, 3));
                    ((ImageView) tempView.findViewById(R.id.num_unit_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 102, 3));
                    ((ImageView) tempView.findViewById(R.id.icon_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 103, 3));
                    ((ImageView) tempView.findViewById(R.id.hour_decade_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 104, 3));
                    ((ImageView) tempView.findViewById(R.id.hour_unit_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 105, 3));
                    ((ImageView) tempView.findViewById(R.id.colon_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 106, 3));
                    ((ImageView) tempView.findViewById(R.id.min_decade_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 107, 3));
                    ((ImageView) tempView.findViewById(R.id.min_unit_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 108, 3));
                    ((ImageView) tempView.findViewById(R.id.mode_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 109, 3));
                    ((ImageView) tempView.findViewById(R.id.wind_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 110, 3));
                    ((ImageView) tempView.findViewById(R.id.id_hundred_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 111, 3));
                    ((ImageView) tempView.findViewById(R.id.id_decade_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 112, 3));
                    ((ImageView) tempView.findViewById(R.id.id_unit_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 113, 3));
                    ((ImageView) tempView.findViewById(R.id.id_icon_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 114, 3));
                    // Key codes 1–4 (mode, up, down, power) travel in the tag; display parts above
                    // use 101 and up, so the two ranges must stay apart.
                    ImageView imb_mode = (ImageView) tempView.findViewById(R.id.key_mode_temp);
                    imb_mode.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 1, 3));
                    imb_mode.setOnClickListener(new MyTempKeyClickListener());
                    ImageView imb_up = (ImageView) tempView.findViewById(R.id.key_up_temp);
                    imb_up.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 2, 3));
                    imb_up.setOnClickListener(new MyTempKeyClickListener());
                    ImageView imb_down = (ImageView) tempView.findViewById(R.id.key_down_temp);
                    imb_down.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 3, 3));
                    imb_down.setOnClickListener(new MyTempKeyClickListener());
                    ImageView imb_power = (ImageView) tempView.findViewById(R.id.key_power_temp);
                    imb_power.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 4, 3));
                    imb_power.setOnClickListener(new MyTempKeyClickListener());

                    // The tile is added only after every tag and listener is set, so a failure
                    // partway leaves it out of the grid.
                    warpLinearLayout.addView(tempView);
                } else if ((int) listType.get(i) == 2) {
                    //空调
                    final View airView = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_air, null);
                    airView.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize));
                    airView.setBackgroundResource(R.drawable.back_capacity);
                    airView.setTag(new TempHolder((int) listAreaId.get(i), (int) listType.get(i), (int) listId.get(i)));
                    airView.setOnLongClickListener(new MyTempEditClickListener());
                    ((ImageView) airView.findViewById(R.id.num_decade_air)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 101, 3));
                    ((ImageView) airView.findViewById(R.id.num_unit_air)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 102, 3));
                    ((ImageView) airView.findViewById(R.id.icon_air)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 103, 3));
                    ((ImageView) airView.findViewById(R.id.mode_air)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 104, 3));
                    ((ImageView) airView.findViewById(R.id.wind_air)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 105, 3));
                    ImageView imb_mode = (ImageView) airView.findViewById(R.id.key_mode_air);
                    imb_mode.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 1, 3));
                    imb_mode.setOnClickListener(new MyAirKeyClickListener());
                    ImageView imb_up = (ImageView) airView.findViewById(R.id.key_up_air);
                    imb_up.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 2, 3));
                    imb_up.setOnClickListener(new MyAirKeyClickListener());
                    ImageView imb_down = (ImageView) airView.findViewById(R.id.key_down_air);
                    imb_down.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 3, 3));
                    imb_down.setOnClickListener(new MyAirKeyClickListener());
                    ImageView imb_power = (ImageView) airView.findViewById(R.id.key_power_air);
                    imb_power.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 4, 3));
                    imb_power.setOnClickListener(new MyAirKeyClickListener());

                    warpLinearLayout.addView(airView);
                }
            }

            //填充“加号”
            final View interval1View = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_temp_add, null);
            interval1View.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize));
            interval1View.setBackgroundResource(R.drawable.back_addtemp);
            interval1View.setOnClickListener(new MyTempAddClickListener());
            warpLinearLayout.addView(interval1View);

            // Runs only after the grid is fully rebuilt, so it sees the new cells.
            select();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void displayArea(AreaData m) {
        try {
            List listAreaId = new ArrayList<>(m.getListAreaId());
            List listAreaName = new ArrayList<>(m.getListAreaName());

            WarpLinearLayout warpLinearLayout = (WarpLinearLayout) findViewById(R.id.warpLinearLayout_area);
            warpLinearLayout.removeAllViews();
            // A single full-width column: the gap term is multiplied by 0 and the result divided
            // by 1, so each area row is as wide as the usable width.
            int innerLayoutSize = (warpLinearLayout.getWidth() - warpLinearLayout.getPaddingLeft() - warpLinearLayout.getPaddingRight() - ((int) warpLinearLayout.getHorizontal_Space() * 0)) / 1;
            //填充每一个数据
            for (int i = 0; i < listAreaId.size(); i++) {
                View innerView = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_area, null);
                // Area rows are a quarter as tall as wide, for example 900 wide gives 225 high.
                innerView.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize / 4));
                TextView tv = (TextView) innerView.findViewById(R.id.tv_name_area);
                tv.setText((CharSequence) listAreaName.get(i));
                // The tag is set on the TextView, not on the row, and starts with status 1; the
                // click handlers read it from the view they get.
                tv.setTag(new AreaHolder((int) listAreaId.get(i), (String) listAreaName.get(i), 1));//未选中
                tv.setOnClickListener(new MyAreaClickListener());
                tv.setOnLongClickListener(new MyAreaDeleteClickListener());

                warpLinearLayout.addView(innerView);
            }

            //填充垂直间隔
            final View intervalView = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_area_interval, null);
            // Spacer height is one hundredth of the width, for example 900 gives 9; widths under
            // 100 give a height of 0.
            intervalView.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize / 100));
            warpLinearLayout.addView(intervalView);

            //填充区域添加
            View innerView = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_area_add, null);
            innerView.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize / 4));
            TextView tv = (TextView) innerView.findViewById(R.id.tv_name_area_add);
            tv.setText("+");
            tv.setOnClickListener(new MyAreaAddClickListener());
            warpLinearLayout.addView(innerView);

            // Called last, so the highlight pass finds the area views just added and not the ones
            // removed above.
            AlterDisplayArea(m);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps MyGlobal.areaid_now pointing at an area that exists, highlights its row, then reloads
     * devices for it.
     */
    public void AlterDisplayArea(AreaData m) {
        try {
            List listId = new ArrayList<>(m.getListAreaId());
            List listName = new ArrayList<>(m.getListAreaName());

            //如果没有数据，则清空设备与温控显示后返回
            if (listId.size() == 0) {
                ((WarpLinearLayout) deviceFragment.getView().findViewById(R.id.warpLinearLayout_device)).removeAllViews();
                ((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp)).removeAllViews();
                return;
            }

            //判断当前索引是否依然存在
            int l = 0;
            // The loop does not stop on a match; l only records whether the current id appears
            // anywhere in the list.
            for (int i = 0; i < listId.size(); i++) {
                if ((int) listId.get(i) == MyGlobal.areaid_now) {
                    l = 1;
                }
            }
            //如果不存在、则把索引设置为数据区的第一个
            if (l == 0) {
                // Falls back to the first area in list order when the current one was deleted or
                // never set.
                MyGlobal.areaid_now = (Integer) listId.get(0);
            }

            //查看所有区域显示
            WarpLinearLayout warpLinearLayout = (WarpLinearLayout) findViewById(R.id.warpLinearLayout_area);
            List<View> lstView = ViewBuilder.getAllChildViews(warpLinearLayout);
            View view;
            AreaHolder v;
            int s;
            // Only views whose tag is an AreaHolder are checked, so the spacer and add row are
            // skipped. Rows that do not match are not reset here; they keep the state they were
            // built with.
            for (int i = 0; i < lstView.size(); i++) {
                view = lstView.get(i);
                //检查是否和当前索引相同
                v = null;
                if (view.getTag() instanceof AreaHolder) {
                    v = (AreaHolder) view.getTag();
                }
                if (v != null) {
                    s = v.getAreaid();
                    if (s == MyGlobal.areaid_now) {
                        view.setBackgroundResource(R.drawable.btn_on_area);
                        v.setStatus(2);
                        // Puts the holder back with status 2 so later handlers see this row as
                        // selected.
                        view.setTag(v);
                    }
                }
            }

            // Runs after areaid_now has been checked, so devices are loaded for an area that
            // exists.
            getSql_device();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
