package md5838441a61f86004cca2b0233566b293f;

import mvvmcross.droid.support.v4.MvxFragment;

/**
 * Base of the calibration screens.
 */
public class CalibrationBaseView extends MvxFragment {
}
