package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

import pn.e0_2;
import pn.h_2;

@Documented
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@e0_2({})
@pn.e_2(
   types = {Void.class},
   value = {TypeUseLocation.UPPER_BOUND, TypeUseLocation.LOWER_BOUND}
)
@h_2
public @interface TypeParamBound {
}
