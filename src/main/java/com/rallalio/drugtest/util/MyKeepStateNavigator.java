/*
 * Replaces FragmentNavigator's replace-based switching with hide and show. Each destination's
 * fragment is tagged with its destination id, so the first visit creates and adds it, and later
 * visits find it by that tag and show it again. The fragment set as primary navigation fragment is
 * the one hidden on the next call; that is how the current tab is tracked between calls.
 */
package com.rallalio.drugtest.util;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * Tab navigator that hides the current fragment and shows (or first adds) the target, so each tab
 * keeps its fragment and its state instead of being replaced.
 */
@Navigator.Name("keep_state_fragment")
public class MyKeepStateNavigator extends FragmentNavigator {
    private final Context context;
    private final FragmentManager manager;
    private final int containerId;

    public MyKeepStateNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    /**
     * Only the first destination enters the back stack; switching tabs adds no entry.
     */
    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        String tag = String.valueOf(destination.getId());
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.getPrimaryNavigationFragment();
        if (current != null) {
            transaction.hide(current);
        }
        // Arguments are applied only when the fragment is first created; later visits ignore args.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), destination.getClassName());
            fragment.setArguments(args);
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        // commitNow runs the transaction at once, so getPrimaryNavigationFragment already returns
        // the new fragment when the next navigate reads it.
        transaction.commitNow();
        // Returning null on later calls tells NavController that no new destination was added.
        return current == null ? destination : null;
    }
}
