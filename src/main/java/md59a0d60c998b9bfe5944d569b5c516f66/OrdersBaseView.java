/*
 * Base for the order fragments; it turns on their options menu as soon as one is constructed.
 */
package md59a0d60c998b9bfe5944d569b5c516f66;

import mvvmcross.droid.support.v4.MvxFragment;

/**
 * Base of the order screens. They have an options menu, so Android calls their menu callbacks.
 */
public class OrdersBaseView extends MvxFragment {
    public OrdersBaseView() {
        setHasOptionsMenu(true);
    }
}
