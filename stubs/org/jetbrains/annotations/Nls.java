// Stand-in for the IDE's annotation org.jetbrains.annotations.Nls (the host's, not served here).
package org.jetbrains.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Nls {
}
