/*
 * Stand-in for the outside shared assistant library: this enum replaces its enum of the
 * ways a cluster database is deployed: admin-managed or policy-managed.
 */
package oracle.assistants.common.bean.enums;

/**
 * The ways a cluster database is deployed: admin-managed or policy-managed.
 */
public enum DBDeploymentType
{
    ADMIN_MANAGED,
    POLICY_MANAGED;
}
