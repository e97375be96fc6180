/*
 * Declares a presenter typed to one BaseView subtype, with attachView and destroy.
 */
package base.mvp

interface Presenter<V: BaseView> {

    fun attachView(view: V)

    fun destroy()

}
