/*
 * Navigation parameters for the announcement screen of one shopping list, built from the list id
 * alone. That id forms the URL path, is the only value written to a Parcel, and alone decides
 * equality and the hash code.
 */
package shopping.params

import android.os.Parcel
import android.os.Parcelable
import com.taltatia.navigation.DependencyResolver
import model.ShoppingListId

class ShoppingListAnnouncementParams(
    val shoppingListId: ShoppingListId
) : DependencyResolver(), Parcelable {

    override fun url(): String = buildUrl("shoppinglist/announcement/${encode(shoppingListId.value)}", emptyMap())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the id is written, so createFromParcel reads exactly one Parcelable back.
        dest.writeParcelable(shoppingListId, flags)
    }

    class AnnouncementParamsCreator : Parcelable.Creator<ShoppingListAnnouncementParams> {
        /**
         * The class loader of this class is passed so that the id's class can be found when
         * reading, and !! throws if the parcel held a null id.
         */
        override fun createFromParcel(parcel: Parcel): ShoppingListAnnouncementParams =
            ShoppingListAnnouncementParams(
                parcel.readParcelable<ShoppingListId>(
                    ShoppingListAnnouncementParams::class.java.classLoader
                )!!
            )

        override fun newArray(size: Int): Array<ShoppingListAnnouncementParams?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListAnnouncementParams) return false

        if (shoppingListId != other.shoppingListId) return false

        return true
    }

    override fun hashCode(): Int {
        return shoppingListId.hashCode()
    }

    override fun toString(): String {
        return "ShoppingListAnnouncementParams(shoppingListId=$shoppingListId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListAnnouncementParams> = AnnouncementParamsCreator()
    }
}
