package com.taltatia.zenrorix.location

import com.taltatia.zenrorix.ui.adapter.AdapterModel

sealed class LocationSelectionModel(override val id: String) : AdapterModel {

    override val columnSpan: Int = 0

    /**
     * A group's id is its label, so two groups with the same label share an id.
     */
    data class LocationGroup(val label: String) : LocationSelectionModel(label)

    sealed class Location(locationId: String) : LocationSelectionModel(locationId) {

        /**
         * The id is the name's text, so two named results with equal text share an id. Place keeps
         * the CharSequence but the id drops any styling it carries.
         */
        sealed class Named(open val name: CharSequence, open val subText: String?) : Location(name.toString()) {

            /**
             * Related to a Regular result item that has already resolved the Geo-location coordinates.
             */
            data class Resolved(
                override val name: String,
                override val subText: String?,
                val latitude: Double,
                val longitude: Double,
                val address: String,
                val isTop5: Boolean = false
            ) : Named(name, subText)

            /**
             * Related to a regular Place result item that needs to resolve Geo-location coordinates.
             */
            data class Place(
                override val name: CharSequence,
                override val subText: String?,
                val placeId: String
            ) : Named(name, subText)
        }

        /**
         * Fixed id, which equals that of a named result whose text is exactly "nearby".
         */
        object Nearby : Location("nearby")
    }
}
