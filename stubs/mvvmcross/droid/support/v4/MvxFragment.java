/*
 * Stand-in for MvvmCross's Java peer of MvxFragment (a .NET library that no Java registry serves):
 * a plain platform fragment.
 */
package mvvmcross.droid.support.v4;

import android.app.Fragment;

/**
 * MvvmCross's MvxFragment derives from the support library's Fragment, not from the platform one.
 */
public class MvxFragment extends Fragment {
}
