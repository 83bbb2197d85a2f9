/*
 * Runs a search fragment whose attach, view creation, resume and touch handling all live in
 * managed Mono code. Registration in the static block binds the four native methods, and the
 * constructor activates the managed peer. Each lifecycle override and onTouch passes its arguments
 * unchanged to the matching native method. Because the class is also a View.OnTouchListener, touch
 * events reach the same managed object as the lifecycle calls. refList keeps objects the runtime
 * hands over reachable from Java.
 */
package dralaria.droid.views.assets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxFragment;

public class AssetsSearchView extends MvxFragment implements IGCUserPeer, View.OnTouchListener {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the native methods below to their managed implementations
    static {
        // The n_onTouch entry carries a fourth field naming the Mono.Android invoker type for the
        // touch-listener interface; the other three entries have only name, signature and handler
        // getter.
        __md_methods = "n_onAttach:(Landroid/content/Context;)V:GetOnAttach_Landroid_content_Context_Handler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onTouch:(Landroid/view/View;Landroid/view/MotionEvent;)Z:GetOnTouch_Landroid_view_View_Landroid_view_MotionEvent_Handler:Android.Views.View/IOnTouchListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        // The managed type name given here is also the one passed to TypeManager.Activate in the
        // constructor.
        mono.android.Runtime.register("DralaRia.Droid.Views.Assets.AssetSearchView, DralaRia.Droid",
                AssetsSearchView.class, __md_methods);
    }

    public AssetsSearchView() {
        // A subclass instance skips activation; only an exact AssetsSearchView activates here.
        if (getClass() == AssetsSearchView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.Assets.AssetSearchView, DralaRia.Droid", "", this,
                    new Object[0]);
        }
    }

    private native void n_onAttach(Context context);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onResume();

    private native boolean n_onTouch(View view, MotionEvent event);

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is made on first use and reused after clearing.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        // The context passes unchanged to managed code, which runs the attach logic.
        n_onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returns the managed handler's answer, which under the listener contract reports whether
        // the touch event was consumed.
        return n_onTouch(view, event);
    }
}
