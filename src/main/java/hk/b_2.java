package hk;

import jk.f_2;

import kotlin.NotImplementedError;

import xj.v0_2;
import xj.y0_2;

public final class b_2 {
   @f_2
   @v0_2
   @y0_2(version = "1.9")
   public static final <T extends Enum<T>> a_2<T> a() {
      throw new NotImplementedError(null, 1, null);
   }
}
