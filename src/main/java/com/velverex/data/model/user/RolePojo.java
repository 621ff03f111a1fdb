/*
 * Identifies a role by its numeric id, optionally with a name and a description, and is
 * Serializable.
 */
package com.velverex.data.model.user;

import java.io.Serializable;

public class RolePojo implements Serializable {
    private String description;
    private Long roleId;
    private String roleName;

    /**
     * Sets only the id; roleName and description stay null until they are set.
     */
    public RolePojo(Long roleId) {
        this.roleId = roleId;
    }

    public String getDescription() {
        return description;
    }

    public Long getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * The name comes first here but is stored after the id, and description is still left null.
     * With no no-argument constructor, every instance is created through one of these two
     * constructors.
     */
    public RolePojo(String roleName, Long roleId) {
        this.roleId = roleId;
        this.roleName = roleName;
    }
}
