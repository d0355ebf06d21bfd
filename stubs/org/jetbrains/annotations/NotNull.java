// Stand-in for the IDE's annotation org.jetbrains.annotations.NotNull (the host's, not served here).
package org.jetbrains.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.*;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({METHOD, FIELD, PARAMETER, LOCAL_VARIABLE, TYPE_USE, TYPE, CONSTRUCTOR, RECORD_COMPONENT})
public @interface NotNull {
}
