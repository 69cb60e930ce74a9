/*
 * Picks the pre-setup action and validator for a standalone run from the setup bean held by the
 * shared driver: copy-seed runs get the copy-seed action and validator, and other runs get null
 * for both.
 */
package oracle.assistants.dbca.driver;

import oracle.assistants.common.base.driver.StandAloneCommandExecutor;
import oracle.assistants.dbca.action.CopySeedAction;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.validator.CopySeedValidator;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.validation.Validator;

public class DBCAStandAloneCommandExecutor extends StandAloneCommandExecutor
{
  @Override
  protected Action getPreSetupAction()
  {
    // The cast throws ClassCastException if the driver's setup bean is not a DBConfigToolSettings.
    DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings) DBConfigDriver.getInstance().getSetupBean();
    if (dbConfigToolSettings.isCopySeed())
    {
      return new CopySeedAction();
    }

    return null;
  }

  @Override
  protected Validator getPreSetupValidator()
  {
    DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings) DBConfigDriver.getInstance().getSetupBean();
    if (dbConfigToolSettings.isCopySeed())
    {
      return new CopySeedValidator();
    }

    return null;
  }
}
