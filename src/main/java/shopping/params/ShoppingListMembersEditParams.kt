/*
 * Navigation parameters for editing the members of one shopping list, built from the list id
 * alone. That id forms the URL path, is the only value written to a Parcel, and alone decides
 * equality and the hash code.
 */
package shopping.params

import android.os.Parcel
import android.os.Parcelable
import com.taltatia.navigation.DependencyResolver
import model.ShoppingListId

class ShoppingListMembersEditParams(
    val shoppingListId: ShoppingListId
) : DependencyResolver(), Parcelable {

    override fun url(): String = buildUrl("shoppinglist/members/edit/${encode(shoppingListId.value)}", emptyMap())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the id is written, so createFromParcel reads exactly one Parcelable back.
        dest.writeParcelable(shoppingListId, flags)
    }

    class MembersEditParamsCreator : Parcelable.Creator<ShoppingListMembersEditParams> {
        /**
         * The !! throws if the parcel held a null id.
         */
        override fun createFromParcel(parcel: Parcel): ShoppingListMembersEditParams =
            ShoppingListMembersEditParams(
                (parcel.readParcelable<ShoppingListId>(
                    ShoppingListMembersEditParams::class.java.classLoader
                ))!!
            )

        override fun newArray(size: Int): Array<ShoppingListMembersEditParams?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListMembersEditParams) return false

        if (shoppingListId != other.shoppingListId) return false

        return true
    }

    override fun hashCode(): Int {
        return shoppingListId.hashCode()
    }

    override fun toString(): String {
        return "ShoppingListMembersEditParams(shoppingListId=$shoppingListId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListMembersEditParams> = MembersEditParamsCreator()
    }
}
