/* Stand-in for the outside shared assistant library: the character set settings of a database. */
package oracle.assistants.common.bean;

import oracle.assistants.common.bean.enums.CharacterSetOption;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The character set settings of a database.
 */
@BeanDef(value = "CharacterSetSettings")
public class CharacterSetSettings extends Bean
{
    private String characterSet;
    private String nationalCharacterSet;
    private CharacterSetOption characterSetOption;

    @PropertyDef(value = "oracle_assistants_common_charactersetsettings_characterSet")
    public String getCharacterSet()
    {
        return characterSet;
    }

    public void setCharacterSet(String characterSet)
    {
        this.characterSet = characterSet;
    }

    @PropertyDef(value = "oracle_assistants_common_charactersetsettings_nationalCharacterSet")
    public String getNationalCharacterSet()
    {
        return nationalCharacterSet;
    }

    public void setNationalCharacterSet(String nationalCharacterSet)
    {
        this.nationalCharacterSet = nationalCharacterSet;
    }

    @PropertyDef(value = "oracle_assistants_common_charactersetsettings_characterSetOption")
    public CharacterSetOption getCharacterSetOption()
    {
        return characterSetOption;
    }

    public void setCharacterSetOption(CharacterSetOption characterSetOption)
    {
        this.characterSetOption = characterSetOption;
    }
}
