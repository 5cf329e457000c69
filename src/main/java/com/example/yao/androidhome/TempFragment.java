/*
 * A Fragment whose view is inflated from fragment_temp. newInstance only constructs it, with no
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

public class TempFragment extends Fragment {
    public static TempFragment newInstance(){
        return new TempFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing null instead of container means the layout's root gets no layout parameters from
        // container.
        return inflater.inflate(R.layout.fragment_temp, null);
    }
}
