/*
 * Implements ProductSearchApi, which declares nothing, so this class has no members.
 */
package com.taltatia.zenrorix.api.shoppinglist

class ProductSearchApiImpl : ProductSearchApi
