/*
 * Exposes the shopping list as observable data: the repository's item stream is converted to view
 * models and then passed through the grouping of checked items.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import androidx.lifecycle.LiveData
import com.taltatia.zenrorix.mvvm.map
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.shoppinglist.domain.mapper.GroupCheckedItemsMapper
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ShoppingListDatabaseToViewModelMapper
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel

class GetShoppingListUseCase(
    private val shoppingListRepository: ShoppingListRepository,
    private val shoppingListDatabaseToViewModelMapper: ShoppingListDatabaseToViewModelMapper,
    private val groupCheckedItemsMapper: GroupCheckedItemsMapper
) {
    fun run(): LiveData<List<ShoppingListItemModel>> {
        // The grouping mapper receives the first mapper's output rather than database models, so
        // these two steps must stay in this order.
        return shoppingListRepository.getShoppingListItemsObservable()
            .map { shoppingListDatabaseToViewModelMapper.map(it) }
            .map { groupCheckedItemsMapper.map(it) }
    }
}
