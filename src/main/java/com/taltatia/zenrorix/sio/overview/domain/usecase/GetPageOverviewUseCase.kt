/*
 * Loads a brochure's pages from the repository, maps each to a PageModel on the IO scheduler, and
 * exposes the result as LiveData.
 */
package com.taltatia.zenrorix.sio.overview.domain.usecase

import androidx.lifecycle.LiveData

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.mvvm.toLiveData
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.sio.overview.domain.mapper.BaseBrochurePageToPageModelMapper
import com.taltatia.zenrorix.sio.overview.domain.model.PageModel

@ApplicationScope
class GetPageOverviewUseCase(
    private val brochuresRepository: BrochuresRepository,
    private val schedulersProvider: SchedulersProvider
) {
    fun run(brochureId: Long, pageId: Long): LiveData<List<PageModel>> {
        // Built per call since it takes both requested ids; one instance serves every page of the
        // result.
        val basePageToPageModelMapper =
            BaseBrochurePageToPageModelMapper(brochureId, pageId)

        // Each emitted list is mapped element by element, so an empty list yields no models.
        return brochuresRepository.loadBrochurePages(brochureId)
            .map { list -> list.map { basePageToPageModelMapper.map(it) } }
            .subscribeOn(schedulersProvider.io())
            .toLiveData()
    }
}
