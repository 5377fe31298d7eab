/*
 * Parses graph block JSON through Jackson into block definitions and wraps them as blocks. Checks
 * type mapping, port order and lookup, and how function names are derived with and without a
 * template or class.
 */
package ui.frank.model.aiengine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import ui.frank.model.aiengine.meirjson.MEBlock;

class AieBlockTest {
   /** Reads JSON written with single quotes. */
   static <T> T read(String json, Class<T> cls) throws Exception {
      // Every single quote becomes a double quote, so no JSON value written this way may contain a
      // single quote.
      return new ObjectMapper().readValue(json.replace('\'', '"'), cls);
   }

   static AieBlock block(String json) throws Exception {
      // Every block gets the name "b"; only its definition varies between tests.
      return new AieBlock("b", read(json, MEBlock.class));
   }

   @Test
   void blockFromGraphJson() throws Exception {
      // "more" is an unknown field that parsing must tolerate.
      AieBlock blk = block("{'function':'fir<int,8>','class':'Cls','srcFile':'k.cc','type':'FUNCTION','more':[1],"
            + "'ports':{'out0':{'dir':'out'},'in1':{},'in0':{}}}");
      assertEquals(AieBlock.Type.FUNCTION, blk.getType());
      // Ports keep the order of the JSON object, not sorted by name.
      assertEquals(List.of("out0", "in1", "in0"), blk.getPorts().stream().map(AieBlockPort::getName).toList());
      assertSame(blk.getPorts().get(1), blk.getPort("in1"));
      assertNull(blk.getPort("in2"));
      assertEquals("fir", blk.getFunctionNameWithoutTemplate());
      // The full name joins class and function with "::" and keeps the template arguments that the
      // short name drops.
      assertEquals("Cls::fir<int,8>", blk.getFullFunctionName());
      assertEquals("k.cc", blk.getSource());
   }

   @Test
   void namesWithoutTemplateOrClassAndEveryType() throws Exception {
      AieBlock tpl = block("{'function':'<x>','class':'','type':'PLIO'}");
      // A name that starts with '<' is kept whole by both getters.
      assertEquals("<x>", tpl.getFunctionNameWithoutTemplate());
      assertEquals("<x>", tpl.getFullFunctionName());
      AieBlock bare = block("{'type':'GMIO'}");
      assertEquals("", bare.getFullFunctionName());
      assertTrue(bare.getPorts().isEmpty());
      // Each definition type must map to the block type of the same name.
      for (MEBlock.Type t : MEBlock.Type.values()) {
         assertEquals(t.name(), block("{'type':'" + t + "'}").getType().name());
      }
   }
}
