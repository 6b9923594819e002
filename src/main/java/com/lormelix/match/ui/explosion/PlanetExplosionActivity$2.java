/*
 * Click listener for the top bar's right view that opens the auction screen through ARouter. Each
 * click goes through DebounceAspect instead of running directly. onClick builds a join point from
 * the static part prepared once when the class loads. It wraps the body in the closure class and
 * hands both to the aspect, which decides whether the body runs.
 */
package com.lormelix.match.ui.explosion;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PlanetExplosionActivity$2 implements View.OnClickListener {
   final PlanetExplosionActivity activity;
   private static JoinPoint.StaticPart ajc$staticPart;

   static {
      initJoinPoints();
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("PlanetExplosionActivity.java", PlanetExplosionActivity$2.class);
      // Describes onClick(View) as the method whose execution the aspect advises; it is built once
      // and shared by every click.
      ajc$staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.match.ui.explosion.PlanetExplosionActivity$2", "android.view.View", "v", "", "void"), 102);
   }

   /**
    * The real click body: it always navigates to /MatchChat/AuctionActivity, whatever view or join
    * point it is given.
    */
   static final void onClick_aroundBody0(PlanetExplosionActivity$2 listener, View view, JoinPoint joinPoint) {
      ARouter.getInstance().build("/MatchChat/AuctionActivity").navigation();
   }

   PlanetExplosionActivity$2(PlanetExplosionActivity activity) {
      this.activity = activity;
   }

   // The click body runs through the debounce aspect
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$staticPart, this, this, view);
         // The body runs only if the aspect invokes this closure, so a click the aspect rejects
         // does nothing.
         DebounceAspect.aspectOf().debounceCommonOnClick((new PlanetExplosionActivity$2$AjcClosure1(new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648), view);
      } catch (Throwable throwable) {
         // Anything the aspect or body throws leaves onClick unchanged in type, even checked
         // exceptions.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
