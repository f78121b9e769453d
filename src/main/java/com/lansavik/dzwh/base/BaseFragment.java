/*
 * Base of the app's fragments. The subclass inflates its binding in onCreateView with attachToRoot
 * false, and init() then runs in onViewCreated, once the view exists. The fragment is on the
 * default EventBus from onCreate to onDestroy, longer than the view lives, so the binding may
 * point at a destroyed view when an event arrives.
 */
package com.lansavik.dzwh.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments: inflates the binding, calls init() once the view exists, and
 * receives JxEvent messages on the main thread while the fragment exists. title is the tab label.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    public String title;

    protected VB binding;

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set in onAttach, which comes before onCreateView and init(), so init can use mContext.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so the fragment manager, not the inflater, adds the returned root to the
        // container.
        binding = getViewBinding(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JxEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    protected abstract void init();
}
