package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import pn.e0_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@e0_2(TypeUseMarker.class)
@Target({ElementType.TYPE_USE})
public @interface TypeUseNullable {
}
