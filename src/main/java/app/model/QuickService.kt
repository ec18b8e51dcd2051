/*
 * Holds a quick service entry that Gson fills from JSON; outside code can change only priority and
 * enabled. Equality and hashing both cover all five fields, so the two agree with each other.
 * toString emits JSON that holds only the @Expose fields.
 */
package app.model

import androidx.databinding.BaseObservable
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuickService : BaseObservable(), Serializable {
    @Expose
    @SerializedName(value = "id")
    var id: Int = 0
        /**
         * Outside code cannot assign id; Gson sets it by reflection.
         */
        private set

    @SerializedName(value = "name")
    var name: String = ""
        private set

    @Expose
    @SerializedName(value = "priority")
    var priority: Int = 0

    @Expose
    @SerializedName(value = "enabled")
    var enabled: Boolean = false

    /**
     * Private, yet still part of equals and hashCode.
     */
    @SerializedName(value = "is_active")
    private var isActive: Int = 0

    override fun toString(): String {
        // only fields marked with @Expose are serialized
        return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this, QuickService::class.java)
    }

    /**
     * Changing priority or enabled changes the result, so an instance must not be mutated while it
     * is stored in a hash-based set or map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickService) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (priority != other.priority) return false
        if (enabled != other.enabled) return false
        if (isActive != other.isActive) return false
        return true
    }

    /**
     * Follows equals field by field: id 2, empty name, priority 1, enabled, isActive 1 gives
     * 1848035.
     */
    override fun hashCode(): Int {
        var result: Int = id
        result = 31 * result + name.hashCode()
        result = 31 * result + priority
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + isActive
        return result
    }
}
