/*
 * Writes SystemRole as its value string and reads it back through SystemRole.init, keeping both
 * directions on one mapping.
 */
package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.fenletor.goqueue.model.SystemRole

class SystemRoleAdapter {
    @ToJson
    fun toJson(systemRole: SystemRole): String {
        return systemRole.value
    }

    @FromJson
    fun fromJson(value: String): SystemRole = SystemRole.init(value)
}
