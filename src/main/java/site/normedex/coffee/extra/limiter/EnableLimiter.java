/*
 * Marker for a configuration type; its import runs the registrar that adds the limiter
 * interceptor, advisor and auto-proxy creator.
 */
package site.normedex.coffee.extra.limiter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target(value = {ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
@Import(value = {AnnotationDrivenLimiterBeanProcessor.class})
public @interface EnableLimiter {

}
