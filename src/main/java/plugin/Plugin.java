/*
 * Describes a plugin by its type, its parent plugin and its interceptors.
 */
package plugin;

import interceptor.Interceptor;

public interface Plugin {
    Class<?> getType();

    Plugin getParent();

    Interceptor[] getInterceptors();

}
