package com.lw.lib.data

/**
 * 智能体列表：一页数据
 */
data class Agent(val data: Data) {

    data class Data(
        val pageNo: Int,
        val total: Int,
        val list: List<AiSmart>
    ) {
        /**
         * 一个智能体：名称、介绍、授权方式、分类、图片、排行数据与标签
         */
        data class AiSmart(
            val agentName: String,
            val agentDescription: String,
            val agentLicenseMode: Int,
            val categoryModel: Int,
            val avatar: String,
            val banner: String,
            val coverImg: String,
            val posterImg: String,
            val monthlyChartsNo: Int,
            val monthlyUpNo: Int,
            val popular: Int,
            val tagsName: String,
            val tags: List<String>,
            val metric: String,
            val sort: Int,
            val aiSmartType: Int,
            val route: String,
            val trackHeartbeat: String
        )
    }
}
