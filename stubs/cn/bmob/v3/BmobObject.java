/*
 * Stand-in for the Bmob SDK (stubs/): a table row with the system columns every Bmob table has.
 */
package cn.bmob.v3;

/**
 * No setters here, unlike Bmob's class, which has setObjectId.
 */
public class BmobObject {
    private String objectId;
    private String createdAt;
    private String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
