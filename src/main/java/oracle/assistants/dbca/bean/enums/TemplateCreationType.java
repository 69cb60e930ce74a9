package oracle.assistants.dbca.bean.enums;

/**
 * Three template creation modes: from a template, a clone from a database, or structure only.
 */
public enum TemplateCreationType
{
   CREATE_TEMPLATE_FROM_TEMPLATE,
   CREATE_CLONE_TEMPLATE_FROM_DB,
   CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB;
}
