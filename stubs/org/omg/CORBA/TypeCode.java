// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

import java.util.Arrays;
import java.util.Objects;

/** Describes a marshalled type: its kind, repository id, name, members and content type. */
public class TypeCode
{
    final TCKind kind;
    final String id;
    final String name;
    final String[] member_names;
    final TypeCode[] member_types;
    final TypeCode content;

    TypeCode(TCKind kind, String id, String name, String[] member_names,
             TypeCode[] member_types, TypeCode content)
    {
        this.kind = kind;
        this.id = id;
        this.name = name;
        this.member_names = member_names;
        this.member_types = member_types;
        this.content = content;
    }

    public boolean equal(TypeCode tc)
    {
        if (tc == this)
            return true;
        if (tc == null || kind != tc.kind || !Objects.equals(id, tc.id)
            || !Objects.equals(name, tc.name) || !Arrays.equals(member_names, tc.member_names)
            || (content == null ? tc.content != null : !content.equal(tc.content))
            || (member_types == null) != (tc.member_types == null))
            return false;
        for (int i = 0; member_types != null && i < member_types.length; i++)
            if (!member_types[i].equal(tc.member_types[i]))
                return false;
        return true;
    }
}
