package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import pn.e0_2;
import pn.h_2;
import pn.q_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@e0_2(TypeUseNullable.class)
@h_2
@q_2
public @interface TypeUseContainer {
}
