/*
 * Hosts the fragment_screen layout through FragmentScreenBinding and is created by getInstance
 * with a string stored under the "data" argument key. onCreateView inflates the binding. Each
 * onResume calls the overridable initContent hook and then turns off the loading state of the
 * chart view.
 */
package com.solsavel.wisdomcity.jitpack;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.databinding.FragmentScreenBinding;

public class ViewBindingFragment  extends Fragment {
    private String text;
    private FragmentScreenBinding binding;

    public ViewBindingFragment() {
        super(R.layout.fragment_screen);
        text = "";
    }

    public static Fragment getInstance(String datas){
        Bundle bundle = new Bundle();
        bundle.putString("data",datas);
        Fragment fragment = new ViewBindingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field so onResume can reach the chart view, and it is only set
        // once onCreateView has run.
        binding = FragmentScreenBinding.inflate(inflater,container,false);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initContent();

        binding.testchartview.setLoading(false);
    }

    protected void initContent(){
        
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
