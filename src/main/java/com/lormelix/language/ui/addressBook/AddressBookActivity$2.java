/*
 * Click listener for the activity's top navigation bar that opens the search-for-add screen, with
 * each click routed through the debounce aspect. onClick builds a join point, packs the listener,
 * view and join point into a closure, and hands it to the aspect, which decides whether
 * onClickAroundBody runs. The static join-point description must exist before any click, so it is
 * built when the class loads.
 */
package com.lormelix.language.ui.addressBook;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressBookActivity$2 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint;

    final AddressBookActivity addressBookActivity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddressBookActivity.java", AddressBookActivity$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.addressBook.AddressBookActivity$2", "android.view.View", "v", "", "void"), 99);
    }

    AddressBookActivity$2(AddressBookActivity addressBookActivity) {
        this.addressBookActivity = addressBookActivity;
    }

    /**
     * Holds the actual click behaviour: navigates the owning activity to the search-for-add route.
     */
    static final void onClickAroundBody(final AddressBookActivity$2 listener, View view, JoinPoint joinPoint) {
        listener.addressBookActivity.navigation("/Language/SearchForAddActivity");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint,this,this,view);
            DebounceAspect aspectOf = DebounceAspect.aspectOf();
            // The order here must match the indexes the closure reads: listener at 0, view at 1,
            // join point at 2.
            Object[] objArr = {this,view, joinPoint};
            aspectOf.debounceCommonOnClick(new AddressBookActivity$2$AjcClosure1(objArr).linkClosureAndJoinPoint(69648),view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, since onClick cannot declare checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
