/*
 * Holds a homepage's six descriptive strings with hand-written value semantics: equals, hashCode
 * and toString each cover all six fields.
 */
package app.content.model

class Homepage(
    val homepageId: String,
    val homepageName: String,
    val homepageSlug: String,
    val homepageTypeName: String,
    val homepageVisibility: String,
    val homepageDisplayName: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is-check is enough here because the class is final, so no subclass can break
        // symmetry.
        if (other !is Homepage) return false

        if (homepageId != other.homepageId) {
            return false
        }
        if (homepageName != other.homepageName) {
            return false
        }
        if (homepageSlug != other.homepageSlug) {
            return false
        }
        if (homepageTypeName != other.homepageTypeName) {
            return false
        }
        if (homepageVisibility != other.homepageVisibility) {
            return false
        }
        if (homepageDisplayName != other.homepageDisplayName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the same six fields with multiplier 31, so equal homepages always hash equally;
        // every field is non-null, so no null guards are needed.
        var result = homepageId.hashCode()
        result = 31 * result + homepageName.hashCode()
        result = 31 * result + homepageSlug.hashCode()
        result = 31 * result + homepageTypeName.hashCode()
        result = 31 * result + homepageVisibility.hashCode()
        result = 31 * result + homepageDisplayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "Homepage(id=$homepageId, name=$homepageName, slug=$homepageSlug, typeName=$homepageTypeName, visibility=$homepageVisibility, displayName=$homepageDisplayName)"
    }

}
