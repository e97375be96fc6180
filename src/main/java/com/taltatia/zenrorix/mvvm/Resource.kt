package com.taltatia.zenrorix.mvvm

/**
 * State of data loaded for a screen: loading, loaded with its data, or failed with a message.
 */
sealed class Resource<out T> {

    class LoadingResource<out T> : Resource<T>()

    data class LoadedResource<out T>(val data: T) : Resource<T>()

    data class ErrorResource<out T>(val title: String?, val subtitle: String) : Resource<T>()
}
