/*
 * A fragment that shows the fragment_device layout and is created through newInstance with no
 * arguments.
 */
package com.example.yao.androidhome;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DeviceFragment extends Fragment {

    public DeviceFragment() {
    }

    public static DeviceFragment newInstance() {
        return new DeviceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root applies no layout parameters from a parent, and the fragment
        // manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_device,null);
    }
}
