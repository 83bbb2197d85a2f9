/*
 * Stand-in for MvvmCross's Java peer of MvxDialogFragment (a .NET library that no Java registry
 * serves): a plain platform dialog fragment.
 */
package mvvmcross.droid.support.v4;

import android.app.DialogFragment;

/**
 * MvvmCross's MvxDialogFragment derives from the support library's DialogFragment, not from this
 * platform one.
 */
public class MvxDialogFragment extends DialogFragment {
}
