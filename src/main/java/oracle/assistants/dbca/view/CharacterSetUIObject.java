/*
 * Wraps a character set name as a list item whose equality and hash depend only on that name, so a
 * new instance built from a name matches an item already in a list, while its display text adds a
 * localized description.
 */
package oracle.assistants.dbca.view;

import java.util.Locale;

import oracle.i18n.util.OraDisplayLocaleInfo;

/**
 * UI Object for Character Set
 *
 */
public class CharacterSetUIObject
{
  public CharacterSetUIObject(String charSet)
  {
    this.charSet=charSet;
    // The description is looked up once, using the default locale at construction time.
    this.description = OraDisplayLocaleInfo.getInstance(Locale.getDefault()).getDisplayCharacterSet(charSet);    
  }
  
  public int hashCode()
  {
    return this.charSet.hashCode();
  }
  
  public boolean equals(Object obj)
  {
    if(null==obj)
    {
      return false;
    }
    else if(obj instanceof CharacterSetUIObject)
    {
      CharacterSetUIObject characterSet = (CharacterSetUIObject)obj;
      
      if(null==this.charSet)
      {
        if(null!=characterSet.charSet)
        {
          return false;
        }
        else
        {
          return true;
        }
      }
      else
      {
        return this.charSet.equals(characterSet.charSet);
      }
    }
    else
    {
      return false;
    }
  }
  
  public String toString()
  {
    // For example, AL32UTF8 displays as "AL32UTF8 - " followed by its localized description.
    return this.charSet+" - "+this.description;
  }
  
  public String getCharSet()
  {
    return this.charSet;
  }
  private String charSet;
  private String description;
}
