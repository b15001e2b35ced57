/*
 * Plain data holders for content: skill and subject videos, traffic-sign groups with their signs,
 * licence articles, stage-page rows and tool entries.
 */
package com.jallenia.drivingtest.repository.bean

data class SkillVideoBean(var surface: String? = null, var intro: String? = null, var url: String? = null)

data class SbjOneVideoBean(var url: String? = null, var title: String? = null)

data class TrafficSignBean(
    var id: Int = 0,
    var name: String? = null,
    var sign_count: Int? = null,
    var sign: List<TrafficSignResult>? = null
)

data class TrafficSignResult(var id: Int = 0, var title: String? = null, var banner: String? = null)

data class DrivingLicenseBean(var title: String? = null, var content: String? = null)

/** A row of a stage page: [type] picks the provider that draws it; the videos are what it lists. */
data class HomeSubjectAdapterTypeModel(
    var type: Int = 0,
    var skillVideos: List<SkillVideoBean>? = null,
    var videos: List<SbjOneVideoBean>? = null
) {
    /**
     * The values HomeSubjectAdapterTypeModel.type takes; the default 0 matches none of them.
     */
    companion object {
        const val TOP = 1
        const val CENTER = 2
        const val LIST = 3
        const val TOOLS = 4
    }
}

/**
 * Pairs a tool kind with its title and an icon id.
 */
data class MineToolBean(var type: ToolTypeEnum, var title: String, var icon: Int)
