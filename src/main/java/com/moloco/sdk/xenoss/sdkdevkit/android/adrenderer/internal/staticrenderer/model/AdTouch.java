/*
 * Immutable record of one touch on an ad view, made of six ints: the view's position, its size and
 * the touch coordinates. Nothing is computed from them here. copy and copy$default derive altered
 * instances, and equals and hashCode cover all six fields, so identical touches compare equal.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class AdTouch {
   /**
    * No relation between the view fields and touchX or touchY is checked, so a touch outside the
    * view's bounds is stored as is.
    */
   public final int viewPositionX;
   public final int viewPositionY;
   public final int viewSizeHeight;
   public final int viewSizeWidth;
   public final int touchX;
   public final int touchY;
   public static final int $stable = 0;

   /**
    * The parameter order puts height before width. Swapping them at a call site still compiles,
    * because both are int.
    */
   public AdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
      super();
      this.viewPositionX = viewPositionX;
      this.viewPositionY = viewPositionY;
      this.viewSizeHeight = viewSizeHeight;
      this.viewSizeWidth = viewSizeWidth;
      this.touchX = touchX;
      this.touchY = touchY;
   }

   /**
    * component1 to component6 follow constructor order, so destructuring by position yields height
    * as the third value and width as the fourth.
    */
   public final int component1() {
      return this.viewPositionX;
   }

   public final int component2() {
      return this.viewPositionY;
   }

   public final int component3() {
      return this.viewSizeHeight;
   }

   public final int component4() {
      return this.viewSizeWidth;
   }

   public final int component5() {
      return this.touchX;
   }

   public final int component6() {
      return this.touchY;
   }

   public final int getViewPositionX() {
      return this.viewPositionX;
   }

   public final int getViewPositionY() {
      return this.viewPositionY;
   }

   public final int getViewSizeHeight() {
      return this.viewSizeHeight;
   }

   public final int getViewSizeWidth() {
      return this.viewSizeWidth;
   }

   public final int getTouchX() {
      return this.touchX;
   }

   public final int getTouchY() {
      return this.touchY;
   }

   @NotNull
   public final AdTouch copy(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
      return new AdTouch(viewPositionX, viewPositionY, viewSizeHeight, viewSizeWidth, touchX, touchY);
   }

   /**
    * Mask bits 1, 2, 4, 8, 16 and 32 map to the six parameters in constructor order, and a set bit
    * keeps the value from touch. For example, mask 48 keeps touchX and touchY and replaces the
    * view position and size with the arguments. handler is ignored.
    */
   public static AdTouch copy$default(AdTouch touch, int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY, int mask, Object handler) {
      if ((mask & 1) != 0) {
         viewPositionX = touch.viewPositionX;
      }

      if ((mask & 2) != 0) {
         viewPositionY = touch.viewPositionY;
      }

      if ((mask & 4) != 0) {
         viewSizeHeight = touch.viewSizeHeight;
      }

      if ((mask & 8) != 0) {
         viewSizeWidth = touch.viewSizeWidth;
      }

      if ((mask & 16) != 0) {
         touchX = touch.touchX;
      }

      if ((mask & 32) != 0) {
         touchY = touch.touchY;
      }

      return touch.copy(viewPositionX, viewPositionY, viewSizeHeight, viewSizeWidth, touchX, touchY);
   }

   @Override
   @NotNull
   public String toString() {
      int viewPositionX = this.viewPositionX;
      int viewPositionY = this.viewPositionY;
      int viewSizeHeight = this.viewSizeHeight;
      int viewSizeWidth = this.viewSizeWidth;
      int touchX = this.touchX;
      int touchY = this.touchY;
      return "AdTouch(viewPositionX=" + viewPositionX + ", viewPositionY=" + viewPositionY + ", viewSizeHeight=" + viewSizeHeight + ", viewSizeWidth=" + viewSizeWidth + ", touchX=" + touchX + ", touchY=" + touchY + ")";
   }

   @Override
   public int hashCode() {
      // A 31-multiplier polynomial over the six fields in declaration order. Overflow on int just
      // wraps, which does not harm hashing.
      int result = Integer.hashCode(this.viewPositionX);
      result = (result * 31 + Integer.hashCode(this.viewPositionY)) * 31 + Integer.hashCode(this.viewSizeHeight);
      result = (result * 31 + Integer.hashCode(this.viewSizeWidth)) * 31 + Integer.hashCode(this.touchX);
      return result * 31 + Integer.hashCode(this.touchY);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdTouch)) {
         return false;
      } else {
         AdTouch touch = (AdTouch)other;
         // Fields are checked in declaration order, and the first mismatch returns false. These
         // are the same six fields hashCode uses.
         if (this.viewPositionX != touch.viewPositionX) {
            return false;
         } else if (this.viewPositionY != touch.viewPositionY) {
            return false;
         } else if (this.viewSizeHeight != touch.viewSizeHeight) {
            return false;
         } else if (this.viewSizeWidth != touch.viewSizeWidth) {
            return false;
         } else if (this.touchX != touch.touchX) {
            return false;
         } else {
            return this.touchY == touch.touchY;
         }
      }
   }
}
