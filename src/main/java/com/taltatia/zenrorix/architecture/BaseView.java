package com.taltatia.zenrorix.architecture;

/**
 * View of an MVP screen, driven by its presenter P.
 */
public interface BaseView<P extends BasePresenter> {
}
