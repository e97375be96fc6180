package com.taltatia.zenrorix.dependency_injection;

/**
 * The base of the app's component: AppComponent extends it with the app's injection and
 * provision methods. It declares none of its own, since nothing reaches the graph through this
 * type.
 */
public interface BaseAppComponent {
}
