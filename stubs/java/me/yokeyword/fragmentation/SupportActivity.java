/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation): an AppCompatActivity that loads root fragments into a container and shows one of them while hiding the others. */
package me.yokeyword.fragmentation;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * Fragments loaded here are tagged with their class name, which findFragment looks up.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Adds all fragments to the container; the one at showPosition is shown, the others hidden.
     */
    public void loadMultipleRootFragment(@IdRes int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows showFragment and hides every other shown fragment of the same container.
     */
    public void showHideFragment(SupportFragment showFragment) {
        FragmentManager fm = getSupportFragmentManager();
        try {
            // Fragments loaded by a commit not yet run are counted too.
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            // Already running transactions: the pending ones are run right after.
        }
        FragmentTransaction ft = fm.beginTransaction();
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment != showFragment && fragment.getId() == showFragment.getId()
                    && !fragment.isHidden()) {
                ft.hide(fragment);
            }
        }
        ft.show(showFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * The loaded fragment of that class, or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        if (fragmentClass.isInstance(fragment)) {
            return (T) fragment;
        }
        return null;
    }
}
