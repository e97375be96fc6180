/*
 * Navigation parameters for the menu of one shopping item, where the mode picks one of three URL
 * paths. The id and mode are written to a Parcel and read back by the nested creator in that same
 * order. Equality and hashing use both fields, so the same id with a different mode counts as
 * different params.
 */
package shopping.params

import android.os.Parcel
import android.os.Parcelable
import com.taltatia.navigation.DependencyResolver
import model.ShoppingItemId

class ShoppingItemMenuParams(
    val shoppingItemId: ShoppingItemId,
    val mode: ShoppingItemMenuMode
) : DependencyResolver(), Parcelable {

    override fun url(): String = when (mode) {
        // Every mode starts from the same encoded item path, Quantity and Allocation add their own
        // suffix, and Main adds none.
        ShoppingItemMenuMode.Main -> buildUrl("shoppinglist/menu/${encode(shoppingItemId.value)}", emptyMap())
        ShoppingItemMenuMode.Quantity -> buildUrl("shoppinglist/menu/${encode(shoppingItemId.value)}/quantity", emptyMap())
        ShoppingItemMenuMode.Allocation -> buildUrl("shoppinglist/menu/${encode(shoppingItemId.value)}/allocation", emptyMap())
    }

    class ShoppingItemMenuParamsCreator : Parcelable.Creator<ShoppingItemMenuParams> {
        /**
         * Reads the id and then the mode name, in the order writeToParcel writes them; a null id
         * or name makes !! throw, and an unknown name makes enumValueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): ShoppingItemMenuParams = ShoppingItemMenuParams(
            parcel.readParcelable<ShoppingItemId>(
                ShoppingItemMenuParams::class.java.classLoader
            )!!,
            enumValueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<ShoppingItemMenuParams?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(shoppingItemId, flags)
        dest.writeString(mode.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingItemMenuParams) return false

        if (shoppingItemId != other.shoppingItemId) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shoppingItemId.hashCode()
        // For an id hash of 7 and a mode hash of 3, the result is 31 * 7 + 3 = 220.
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShoppingItemMenuParams(shoppingItemId=$shoppingItemId, mode=$mode)"
    }

    enum class ShoppingItemMenuMode {
        Main,
        Quantity,
        Allocation
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingItemMenuParams> = ShoppingItemMenuParamsCreator()
    }
}
