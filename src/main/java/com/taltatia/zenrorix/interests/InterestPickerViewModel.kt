/*
 * Builds the interest picker address and POST body and publishes them together for the fragment.
 * The base URL comes from a string resource. init combines two use case results: a query part
 * built from the show-title flag, and the body data.
 */
package com.taltatia.zenrorix.interests

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.ViewModel

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.interests.model.NavigationUrl
import com.taltatia.zenrorix.interests.usecase.GetParametersUseCase
import com.taltatia.zenrorix.interests.usecase.GetPostBodyDataUseCase
import com.taltatia.zenrorix.mvvm.SingleLiveEvent

import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * ViewModel for
 * [InterestPickerFragment][com.taltatia.zenrorix.interests.InterestPickerFragment]
 */
@ApplicationScope
class InterestPickerViewModel(context: Context,
                              private val getPostBodyDataUseCase: GetPostBodyDataUseCase,
                              private val getParametersUseCase: GetParametersUseCase
) : ViewModel() {

    //region LiveData
    val interestPickerPostData = SingleLiveEvent<NavigationUrl>()
    //endregion

    //region Private constants
    private val interestPickerUrl = context.getString(R.string.interests_picker_url)
    //endregion

    @SuppressLint("CheckResult")
    fun init(showTitle: Boolean) {
        // zip emits only when both Singles succeed. The query part is appended to the base URL
        // with no separator added. If either Single fails, only a debug log is sent and the
        // fragment gets no value. postValue lets the result arrive from any thread.
        Single.zip(
            getParametersUseCase.run(showTitle),
            getPostBodyDataUseCase.run(),
            BiFunction<String, String, NavigationUrl> { navUrl, postBodyData ->
                NavigationUrl(interestPickerUrl + navUrl, postBodyData)
            }
        ).subscribe({ navData ->
            interestPickerPostData.postValue(navData)
        }, { e ->
            Hipster.d("Error getting interest post data ", e).send()
        })
    }
}
