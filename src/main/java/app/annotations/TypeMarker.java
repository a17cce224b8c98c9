package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import markers.Flag;
import markers.Marker;
import meta.KotlinRetention;
import meta.KotlinTarget;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@KotlinRetention(AnnotationRetention.SOURCE)
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS})
@Flag
@Marker(
        version = "2.2"
)
public @interface TypeMarker {
}
