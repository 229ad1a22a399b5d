// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

public enum TCKind
{
    tk_long, tk_ulong, tk_boolean, tk_octet, tk_string,
    tk_objref, tk_struct, tk_enum, tk_sequence, tk_alias, tk_except
}
