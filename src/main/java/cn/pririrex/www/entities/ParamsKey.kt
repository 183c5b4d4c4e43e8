/*
 * Groups string key names in one object, and const val inlines each value wherever it is used.
 */
package cn.pririrex.www.entities

object ParamsKey {
    /**
     * Each value must stay unique, because two constants sharing a string would address the same
     * entry and overwrite each other.
     */
    const val TITLE = "title"
    const val DATA_MODEL = "data_model"
    const val BALL_MODEL = "ball_model"
    const val ID = "id"
    const val IS_SPECIAL = "is_special"
    const val IS_SSQ_DLT = "is_ssq_dlt"
    const val POST_ID = "post_id"
    const val BALL_TYPE = "ball_type"
    const val IS_DIGIT = "is_digit"
    const val BOOLEAN = "boolean"
    const val BOOLEAN_2 = "boolean2"
    const val LATEST_VERSION = "latest_version"
    const val GAME_CODE = "game_code"
    const val GAME_NAME = "game_name"
    const val GAME_MODEL = "game_model"
    const val RELEASE_PLAN_GAME_MODEL = "release_plan_game_model"
    const val MEMBER_ID = "member_id"
    const val INTEGER = "integer"
    const val PACKAGE_ID = "package_id"
}
