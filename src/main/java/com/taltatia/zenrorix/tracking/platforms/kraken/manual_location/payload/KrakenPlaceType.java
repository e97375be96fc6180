/*
 * Looks up the lowercase name of a place type from its integer level, with the Variable enum as
 * the table. Levels run from 0 to 96 and from 1001 to 1030, with no level repeated. getPlaceType
 * returns "other" for any level that no constant carries. getName supplies the text and getLevel
 * the key.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken.manual_location.payload;

public final class KrakenPlaceType {

    /**
     * Each call takes a fresh array from values() and scans all 127 constants in declaration
     * order. It returns the first constant whose level equals the argument, so a duplicate level
     * would resolve to the earlier constant. For example, 15 gives "cafe" and 1005 gives
     * "country". Levels 97 and -1 match nothing and fall through to "other", the same string that
     * level 0 returns.
     */
    public static String getPlaceType(int level) {
        for (Variable type : Variable.values()) {
            if (type.getLevel() == level) {
                return type.getName();
            }
        }
        return Variable.OTHER.getName();
    }

    public enum Variable {

        /**
         * OTHER doubles as the fallback for unmatched levels. Renaming or removing it changes
         * getPlaceType's result for every unknown level as well as for 0.
         */
        OTHER("other", 0),
        ACCOUNTING("accounting", 1),
        AIRPORT("airport", 2),
        AMUSEMENT_PARK("amusement_park", 3),
        AQUARIUM("aquarium", 4),
        ART_GALLERY("art_gallery", 5),
        ATM("atm", 6),
        BAKERY("bakery", 7),
        BANK("bank", 8),
        BAR("bar", 9),
        BEAUTY_SALON("beauty_salon", 10),
        BICYCLE_STORE("bicycle_store", 11),
        BOOK_STORE("book_store", 12),
        BOWLING_ALLEY("bowling_alley", 13),
        BUS_STATION("bus_station", 14),
        CAFE("cafe", 15),
        CAMPGROUND("campground", 16),
        CAR_DEALER("car_dealer", 17),
        CAR_RENTAL("car_rental", 18),
        CAR_REPAIR("car_repair", 19),
        CAR_WASH("car_wash", 20),
        CASINO("casino", 21),
        CEMETERY("cemetery", 22),
        CHURCH("church", 23),
        CITY_HALL("city_hall", 24),
        CLOTHING_STORE("clothing_store", 25),
        CONVENIENCE_STORE("convenience_store", 26),
        COURTHOUSE("courthouse", 27),
        DENTIST("dentist", 28),
        DEPARTMENT_STORE("department_store", 29),
        DOCTOR("doctor", 30),
        ELECTRICIAN("electrician", 31),
        ELECTRONICS_STORE("electronics_store", 32),
        EMBASSY("embassy", 33),
        ESTABLISHMENT("establishment", 34),
        FINANCE("finance", 35),
        FIRE_STATION("fire_station", 36),
        FLORIST("florist", 37),
        FOOD("food", 38),
        FUNERAL_HOME("funeral_home", 39),
        FURNITURE_STORE("furniture_store", 40),
        GAS_STATION("gas_station", 41),
        GENERAL_CONTRACTOR("general_contractor", 42),
        GROCERY_OR_SUPERMARKET("grocery_or_supermarket", 43),
        GYM("gym", 44),
        HAIR_CARE("hair_care", 45),
        HARDWARE_STORE("hardware_store", 46),
        HEALTH("health", 47),
        HINDU_TEMPLE("hindu_temple", 48),
        HOME_GOODS_STORE("home_goods_store", 49),
        HOSPITAL("hospital", 50),
        INSURANCE_AGENCY("insurance_agency", 51),
        JEWELRY_STORE("jewelry_store", 52),
        LAUNDRY("laundry", 53),
        LAWYER("lawyer", 54),
        LIBRARY("library", 55),
        LIQUOR_STORE("liquor_store", 56),
        LOCAL_GOVERNMENT_OFFICE("local_government_office", 57),
        LOCKSMITH("locksmith", 58),
        LODGING("lodging", 59),
        MEAL_DELIVERY("meal_delivery", 60),
        MEAL_TAKEAWAY("meal_takeaway", 61),
        MOSQUE("mosque", 62),
        MOVIE_RENTAL("movie_rental", 63),
        MOVIE_THEATER("movie_theater", 64),
        MOVING_COMPANY("moving_company", 65),
        MUSEUM("museum", 66),
        NIGHT_CLUB("night_club", 67),
        PAINTER("painter", 68),
        PARK("park", 69),
        PARKING("parking", 70),
        PET_STORE("pet_store", 71),
        PHARMACY("pharmacy", 72),
        PHYSIOTHERAPIST("physiotherapist", 73),
        PLACE_OF_WORSHIP("place_of_worship", 74),
        PLUMBER("plumber", 75),
        POLICE("police", 76),
        POST_OFFICE("post_office", 77),
        REAL_ESTATE_AGENCY("real_estate_agency", 78),
        RESTAURANT("restaurant", 79),
        ROOFING_CONTRACTOR("roofing_contractor", 80),
        RV_PARK("rv_park", 81),
        SCHOOL("school", 82),
        SHOE_STORE("shoe_store", 83),
        SHOPPING_MALL("shopping_mall", 84),
        SPA("spa", 85),
        STADIUM("stadium", 86),
        STORAGE("storage", 87),
        STORE("store", 88),
        SUBWAY_STATION("subway_station", 89),
        SYNAGOGUE("synagogue", 90),
        TAXI_STAND("taxi_stand", 91),
        TRAIN_STATION("train_station", 92),
        TRAVEL_AGENCY("travel_agency", 93),
        UNIVERSITY("university", 94),
        VETERINARY_CARE("veterinary_care", 95),
        ZOO("zoo", 96),
        /**
         * A second block starts at 1001, leaving 97 through 1000 unassigned. A new constant needs
         * a level not already used, or getPlaceType will return the earlier constant and never
         * reach it.
         */
        ADMINISTRATIVE_AREA_LEVEL_1("administrative_area_level_1", 1001),
        ADMINISTRATIVE_AREA_LEVEL_2("administrative_area_level_2", 1002),
        ADMINISTRATIVE_AREA_LEVEL_3("administrative_area_level_3", 1003),
        COLLOQUIAL_AREA("colloquial_area", 1004),
        COUNTRY("country", 1005),
        FLOOR("floor", 1006),
        GEOCODE("geocode", 1007),
        INTERSECTION("intersection", 1008),
        LOCALITY("locality", 1009),
        NATURAL_FEATURE("natural_feature", 1010),
        NEIGHBORHOOD("neighborhood", 1011),
        POLITICAL("political", 1012),
        POINT_OF_INTEREST("point_of_interest", 1013),
        POST_BOX("post_box", 1014),
        POSTAL_CODE("postal_code", 1015),
        POSTAL_CODE_PREFIX("postal_code_prefix", 1016),
        POSTAL_TOWN("postal_town", 1017),
        PREMISE("premise", 1018),
        ROOM("room", 1019),
        ROUTE("route", 1020),
        STREET_ADDRESS("street_address", 1021),
        SUBLOCALITY("sublocality", 1022),
        SUBLOCALITY_LEVEL_1("sublocality_level_1", 1023),
        SUBLOCALITY_LEVEL_2("sublocality_level_2", 1024),
        SUBLOCALITY_LEVEL_3("sublocality_level_3", 1025),
        SUBLOCALITY_LEVEL_4("sublocality_level_4", 1026),
        SUBLOCALITY_LEVEL_5("sublocality_level_5", 1027),
        SUBPREMISE("subpremise", 1028),
        SYNTHETIC_GEOCODE("synthetic_geocode", 1029),
        TRANSIT_STATION("transit_station", 1030);


        /**
         * Distinct from Enum.name(): getName returns the lowercase string given here, such as
         * "gas_station", while name() returns the constant identifier GAS_STATION.
         */
        private final String name;
        /**
         * Key compared by exact int equality in getPlaceType.
         */
        private final int level;

        Variable(String name, int level) {
            this.name = name;
            this.level = level;
        }

        public final String getName() {
            return name;
        }

        public final int getLevel() {
            return level;
        }
    }

}
